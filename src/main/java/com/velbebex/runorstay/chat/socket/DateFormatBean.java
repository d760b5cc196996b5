package com.velbebex.runorstay.chat.socket;

/**
 * One instant formatted for the chat screen, built by Extra.serverToChatMessage and
 * Extra.currentChatMessage: time is the day formatter's text ("h:mm a"), date the date
 * formatter's text ("MMM dd yyyy"), and timestampSec the instant in epoch milliseconds (the
 * name says seconds, but Extra passes Date.getTime()).
 */
public class DateFormatBean {
    private final String time;
    private final String date;
    private final long timestampSec;

    public DateFormatBean(String time, String date, long timestampSec) {
        this.time = time;
        this.date = date;
        this.timestampSec = timestampSec;
    }

    public String getTime() {
        return time;
    }

    public String getDate() {
        return date;
    }

    public long getTimestampSec() {
        return timestampSec;
    }
}
