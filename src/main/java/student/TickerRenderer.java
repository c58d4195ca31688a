/*
 * Renders the feed list's cells, drawing unselected cells itself and the selected cell with a
 * second renderer that scrolls text which does not fit, like a ticker.
 */
package student;

/**
 * TickerRenderer - Implementing the Ticker Rendering Model for the RssReader.
 *
 * @see com.sun.lwuit.list.DefaultListCellRenderer#animate()
 * @see com.sun.lwuit.list.DefaultListCellRenderer#getListCellRendererComponent(com.sun.lwuit.List,
 * java.lang.Object, int, boolean)
 */
class TickerRenderer extends com.sun.lwuit.list.DefaultListCellRenderer {

    /**
     * Used only for the selected cell, so the ticker's state is kept apart from the renderer
     * shared by the other cells.
     */
    private com.sun.lwuit.list.DefaultListCellRenderer selectedRenderer = new com.sun.lwuit.list.DefaultListCellRenderer(false);
    private com.sun.lwuit.List parentList;

    public TickerRenderer() {
        super(false);
    }

    /**
     * Repaints the list while the ticker advances, but only once a list is known and is still on a
     * form.
     */
    public boolean animate() {
        if (parentList != null && parentList.getComponentForm() != null && selectedRenderer.isTickerRunning() &&
                selectedRenderer.animate()) {
            parentList.repaint();
        }
        return super.animate();
    }

    public com.sun.lwuit.Component getListCellRendererComponent(com.sun.lwuit.List list, Object value, int index, boolean isSelected) {
        if (isSelected) {
            // use the extra renderer to paint the selected node
            selectedRenderer.getListCellRendererComponent(list, value, index, isSelected);

            // Starts the ticker for the list's selected index when its text needs scrolling,
            // registering this renderer for animation, and stops it when scrolling is no longer
            // needed.
            if (index == list.getSelectedIndex()) {
                if (selectedRenderer.shouldTickerStart()) {
                    if (!selectedRenderer.isTickerRunning()) {
                        parentList = list;
                        list.getComponentForm().registerAnimated(this);
                        selectedRenderer.startTicker(com.sun.lwuit.plaf.UIManager.getInstance().getLookAndFeel().getTickerSpeed(), true);
                    }
                } else if (selectedRenderer.isTickerRunning()) {
                    selectedRenderer.stopTicker();
                }
            }
            return selectedRenderer;
        }

        // used the simple renderer to avoid memory overhead
        return super.getListCellRendererComponent(list, value, index, isSelected);
    }
}
