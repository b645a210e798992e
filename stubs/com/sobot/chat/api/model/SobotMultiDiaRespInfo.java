// Stand-in for the Sobot customer-service SDK (com.sobot.chat; not served by any registry here): only the members this app calls.
package com.sobot.chat.api.model;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/** The result of a multi-round (interface) answer: a return code, the rows the interface returned, the template to show them in. */
public class SobotMultiDiaRespInfo implements Serializable {
    private String retCode;
    private List<Map<String, String>> interfaceRetList;
    private String remindQuestion;
    private String template;
    private String answerStrip;

    public String getRetCode() {
        return retCode;
    }

    public void setRetCode(String retCode) {
        this.retCode = retCode;
    }

    public List<Map<String, String>> getInterfaceRetList() {
        return interfaceRetList;
    }

    public void setInterfaceRetList(List<Map<String, String>> interfaceRetList) {
        this.interfaceRetList = interfaceRetList;
    }

    public String getRemindQuestion() {
        return remindQuestion;
    }

    public void setRemindQuestion(String remindQuestion) {
        this.remindQuestion = remindQuestion;
    }

    public String getTemplate() {
        return template;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    /** The answer text shown above the rows. */
    public String getAnswerStrip() {
        return answerStrip;
    }

    public void setAnswerStrip(String answerStrip) {
        this.answerStrip = answerStrip;
    }
}
