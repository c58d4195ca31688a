package student;

import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;
import javax.microedition.rms.RecordStoreNotFoundException;

/**
 * RecordStoreTemplate class is used for Adding, Deleting, Editing Operations on
 * the RecordStore.
 */
public class RecordStoreTemplate {

    public RecordStore recordStore;
    public RecordEnumeration RE;

    public RecordStoreTemplate() {
    }

    /**
     * putData(String[] content) Add array of Data's to the RecordStore.
     *
     * @param recordStoreName
     * @param content
     */
    public void putData(String recordStoreName, String[] content) {
        try {
            recordStore = RecordStore.openRecordStore(recordStoreName, true);
            for (int i = 0; i < content.length; i++) {
                byte[] bytes = content[i].getBytes();
                recordStore.addRecord(bytes, 0, bytes.length);
            }
            recordStore.closeRecordStore();
        } catch (RecordStoreException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * putData(String content) Add the string to the RecordStore.
     *
     * @param recordStoreName
     * @param content
     */
    public void putData(String recordStoreName, String content) {
        try {
            recordStore = RecordStore.openRecordStore(recordStoreName, true);
            byte[] bytes = content.getBytes();
            recordStore.addRecord(bytes, 0, bytes.length);
            recordStore.closeRecordStore();
            System.out.println(recordStoreName + " :" + content);
        } catch (RecordStoreException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * getData() gets the data from the RecordStore. A record stored empty reads back as null from
     * getRecord, and is taken as "" here and below.
     *
     * @param recordStoreName
     * @return
     */
    public String[] getData(String recordStoreName) {
        String[] content = null;
        int i = 0;
        try {
            recordStore = RecordStore.openRecordStore(recordStoreName, true);
            RE = recordStore.enumerateRecords(null, null, true);
            content = new String[recordStore.getNumRecords()];
            while (RE.hasNextElement()) {
                int num = RE.nextRecordId();
                byte[] bytes = recordStore.getRecord(num);
                content[i] = bytes == null ? "" : new String(bytes);
                i++;
            }
            recordStore.closeRecordStore();
        } catch (RecordStoreException ex) {
            ex.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return content;
    }

    /**
     * getData() returns the last record of the RecordStore as a single string.
     *
     * @param recordStoreName
     * @param isArray
     * @return
     */
    public String getData(String recordStoreName, String isArray) {
        String content = null;
        try {
            recordStore = RecordStore.openRecordStore(recordStoreName, true);
            RE = recordStore.enumerateRecords(null, null, true);
            while (RE.hasNextElement()) {
                int num = RE.nextRecordId();
                byte[] bytes = recordStore.getRecord(num);
                content = bytes == null ? "" : new String(bytes);
            }
            recordStore.closeRecordStore();
        } catch (RecordStoreException ex) {
            ex.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return content;
    }

    /**
     * EditData() edits the existing Data in the RecordStore
     *
     * @param recordStoreName
     * @param StringToBEModified
     * @param FinalString
     */
    public void EditData(String recordStoreName, String StringToBEModified, String FinalString) {
        try {
            recordStore = RecordStore.openRecordStore(recordStoreName, true);
            RE = recordStore.enumerateRecords(null, null, true);
            String temp;
            while (RE.hasNextElement()) {
                int num = RE.nextRecordId();
                byte[] bytes = recordStore.getRecord(num);
                temp = bytes == null ? "" : new String(bytes);
                if (temp.equalsIgnoreCase(StringToBEModified)) {
                    bytes = FinalString.getBytes();
                    recordStore.setRecord(num, bytes, 0, bytes.length);
                    break;
                }
            }
            recordStore.closeRecordStore();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * DeleteRecordStore() deletes the specified RecordStore
     *
     * @param recordStoreName
     */
    public void DeleteRecordStore(String recordStoreName) {
        try {
            RecordStore.deleteRecordStore(recordStoreName);
        } catch (RecordStoreException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Delete specified data in the RecordStore
     *
     * @param recordStoreName
     * @param DataToBeDeleted
     */
    public void deleteData(String recordStoreName, String DataToBeDeleted) {
        System.out.println("Data to be deleted is :" + DataToBeDeleted);
        String temp;
        try {
            recordStore = RecordStore.openRecordStore(recordStoreName, true);
            RE = recordStore.enumerateRecords(null, null, true);
            while (RE.hasNextElement()) {
                int num = RE.nextRecordId();
                byte[] bytes = recordStore.getRecord(num);
                temp = bytes == null ? "" : new String(bytes);
                if (temp.equalsIgnoreCase(DataToBeDeleted)) {
                    recordStore.deleteRecord(num);
                    break;
                }
            }
            recordStore.closeRecordStore();
            System.out.println("Deletion Completed");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * isRecordStoreExist() checks for the existence of the RecordStore.
     *
     * @param recordStoreName
     * @return
     */
    public boolean isRecordStoreExist(String recordStoreName) {
        try {
            recordStore = RecordStore.openRecordStore(recordStoreName, false);
            recordStore.closeRecordStore();
        } catch (RecordStoreNotFoundException ex) {
            return false;
        } catch (RecordStoreException ex) {
            ex.printStackTrace();
        }
        return true;
    }

}
