package com.facebook.ads;

/**
 * Stand-in for the Facebook Audience Network ad error.
 */
public class h {
    private final String message;

    public h(String message) {
        this.message = message;
    }

    public String getErrorMessage() {
        return this.message;
    }
}
