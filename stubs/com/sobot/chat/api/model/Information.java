// Stand-in for the Sobot customer-service SDK (com.sobot.chat; not served by any registry here): only the members this app calls.
package com.sobot.chat.api.model;

import java.io.Serializable;

/** What the app passes into a chat session; params is a JSON text of extra fields. */
public class Information implements Serializable {
    private String params;

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }
}
