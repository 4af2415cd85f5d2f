/*
 * Declares an empty class with no fields, methods or behavior of its own.
 */
package com.ralterex.mobileapp.config;

public class ConnectivityReceiver {
}
