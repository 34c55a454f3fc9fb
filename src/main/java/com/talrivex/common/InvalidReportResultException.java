/*
 * Checked exception carrying only a message about an invalid report result.
 */
package com.talrivex.common;

public class InvalidReportResultException extends Exception {

    public InvalidReportResultException(String msg) {
        super(msg);
    }
}
