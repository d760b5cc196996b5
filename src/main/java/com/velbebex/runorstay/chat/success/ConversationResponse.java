package com.velbebex.runorstay.chat.success;

import com.velbebex.runorstay.chat.socket.ConversationBean;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the conversation list (GET api/chat/conversation/ and its next links), parsed by
 * Gson with field names as the JSON keys. A missing count reads as 0 and a missing results as an
 * empty list, since ChatFragment reads both without null checks; next is null on the last page.
 */
public class ConversationResponse {
    private int count;
    private String next;
    private List<ConversationBean> results = new ArrayList<>();

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getNext() {
        return next;
    }

    public void setNext(String next) {
        this.next = next;
    }

    public List<ConversationBean> getResults() {
        return results;
    }

    public void setResults(List<ConversationBean> results) {
        this.results = results;
    }
}
