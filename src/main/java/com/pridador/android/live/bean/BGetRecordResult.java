/*
 * Wraps a list of BLiveRecord entries; records stays null until setRecords is called.
 */
package com.pridador.android.live.bean;

import java.io.Serializable;
import java.util.List;

public class BGetRecordResult implements Serializable {
    private List<BLiveRecord> records;

    public List<BLiveRecord> getRecords() {
        return records;
    }

    public void setRecords(List<BLiveRecord> records) {
        this.records = records;
    }
}
