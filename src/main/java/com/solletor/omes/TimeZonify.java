/*
 * Plain holder for one stored row, filled field by field.
 */
package com.solletor.omes;

/**
 * One stored zone: its id and its offset from GMT as text.
 */
public class TimeZonify {
    public String tz_id;
    public String tz_gmt;
}
