/*
 * Stand-in for the CA MAS SDK (com.ca.mas, not served by any registry): the one-time-password
 * prompt handle (the app does not support OTP).
 */
package com.ca.mas.foundation;

public interface MASOtpAuthenticationHandler {
}
