/*
 * Bindings pass these numbers to setVariable and to change notices, so each name must keep one
 * fixed value that no other name shares.
 */
package app.content;

/**
 * Ids of the data-binding variables, as the binding compiler would number them: _all (the whole
 * binding changed) is 0, the others follow in name order.
 */
public class BR {
    public static final int _all = 0;
    public static final int additives = 1;
    public static final int errorType = 2;
    public static final int item = 3;
    public static final int message = 4;
    public static final int product = 5;
    public static final int result = 6;
    public static final int status = 7;
    public static final int viewModel = 8;
}
