package fr.telrenex.utils.date;

/**
 * Thrown by DateParser when a string is not a compact ISO date; the message says why.
 */
public class InvalidDateException extends Exception {

    public InvalidDateException(String message) {
        super(message);
    }
}
