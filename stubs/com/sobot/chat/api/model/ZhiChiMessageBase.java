// Stand-in for the Sobot customer-service SDK (com.sobot.chat; not served by any registry here): only the members this app calls.
package com.sobot.chat.api.model;

import java.io.Serializable;

/** One chat message. currentPageNum is the page a paged card was left on. */
public class ZhiChiMessageBase implements Serializable {
    private ZhiChiReplyAnswer answer;
    private String answerType;
    private String docId;
    private int currentPageNum;

    public ZhiChiReplyAnswer getAnswer() {
        return answer;
    }

    public void setAnswer(ZhiChiReplyAnswer answer) {
        this.answer = answer;
    }

    public String getAnswerType() {
        return answerType;
    }

    public void setAnswerType(String answerType) {
        this.answerType = answerType;
    }

    public String getDocId() {
        return docId;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public int getCurrentPageNum() {
        return currentPageNum;
    }

    public void setCurrentPageNum(int currentPageNum) {
        this.currentPageNum = currentPageNum;
    }
}
