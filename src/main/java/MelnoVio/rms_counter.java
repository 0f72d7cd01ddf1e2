package MelnoVio;

import javax.microedition.rms.RecordStore;

/**
 * Keeps a value under a key: each key is a record store of its own name, holding the value in its first record
 */
public class rms_counter {

	/**
	 * @return the value kept under the key, or "" when none was set
	 */
	static String Get(String key) {
		String value = "";
		try {
			RecordStore rs = RecordStore.openRecordStore(key, true);
			if(rs.getNumRecords() > 0){
				// Record IDs start at 1, so this is the first record added.
				value = new String(rs.getRecord(1));
			}
			rs.closeRecordStore();
		} catch (Exception e) {
			// Any failure gives the empty string, the same as a key never set.
			System.out.println("Exception in reading "+key);
		}
		return value;
	}

	static void Set(String key, String value) {
		try {
			RecordStore rs = RecordStore.openRecordStore(key, true);
			byte data[] = value.getBytes();
			// Overwriting record 1 keeps a single record, so Get always reads the latest value.
			if(rs.getNumRecords() > 0){
				rs.setRecord(1, data, 0, data.length);
			}else{
				rs.addRecord(data, 0, data.length);
			}
			rs.closeRecordStore();
		} catch (Exception e) {
			System.out.println("Exception in writing "+key);
		}
	}
}
