package student;

/**
 * DetailsCompleted: This Interface is a Listener for <b>DetailsCompleted</b>
 */
public interface DetailsCompleted {
    /**
     * callingWhenFinished() is a callBack function that is called when all the
     * details have been entered.
     */
    public void callingWhenFinished();

}
