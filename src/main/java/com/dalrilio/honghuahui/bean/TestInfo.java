/*
 * Holds a name and a message; the name can only be set, since it has no getter, while the message
 * can be set and read.
 */
package com.dalrilio.honghuahui.bean;

// A push message as listed by MessageNotificationActivity.
public class TestInfo {
    private String name;
    private String message;

    public void setName(String name) {
        this.name = name;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
