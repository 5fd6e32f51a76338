package com.pelnemex.cat.data.model.DBmodel;

public class DBTask {

    public final String title;
    public final long startTime;
    public final long endTime;
    public final boolean finished;

    public DBTask(String title, long startTime, long endTime, boolean finished) {
        this.title = title;
        this.startTime = startTime;
        this.endTime = endTime;
        this.finished = finished;
    }
}
