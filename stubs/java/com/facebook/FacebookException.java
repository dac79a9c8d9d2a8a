// Stand-in for the Facebook SDK's FacebookException (the local sign-in never fails, so none is thrown).
package com.facebook;

public class FacebookException extends RuntimeException {
}
