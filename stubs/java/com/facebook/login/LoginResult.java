// Stand-in for the Facebook SDK's LoginResult: handed to onSuccess; the token itself is
// AccessToken.getCurrentAccessToken().
package com.facebook.login;

public class LoginResult {

    LoginResult() {
    }
}
