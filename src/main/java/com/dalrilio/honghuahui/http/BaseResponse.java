/*
 * Generic reply envelope: result, message and status describe the outcome, and data carries the
 * typed payload named by each ApiManager method. The accessor names differ from the fields:
 * message is read through getMsg and written through setStatusMsg, and status is written through
 * setStatusCode.
 */
package com.dalrilio.honghuahui.http;

public class BaseResponse<T> {
    private String result;
    private String message;
    private int status;

    private T data;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getMsg() {
        return this.message;
    }

    public void setStatusMsg(String statusMsg) {
        this.message = statusMsg;
    }

    public int getStatus() {
        return this.status;
    }

    public void setStatusCode(int statusCode) {
        this.status = statusCode;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
