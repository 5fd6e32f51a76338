/*
 * Mutable holder for one schedules row; startTime and endTime are epoch milliseconds, compared
 * with Date.getTime when tasks are bucketed.
 */
package com.pelnemex.cat.data.model.DBmodel;

public class DBTask {

    public String title;
    public long startTime;
    public long endTime;
    public boolean finished;

    public DBTask(String title, long startTime, long endTime, boolean finished) {
        this.title = title;
        this.startTime = startTime;
        this.endTime = endTime;
        this.finished = finished;
    }
}
