// Stand-in for the Firebase Installations token result.
package com.google.firebase.installations;

public class a_2 {
    private final String token;

    public a_2(String token) {
        this.token = token;
    }

    public String a() {
        return token;
    }
}
