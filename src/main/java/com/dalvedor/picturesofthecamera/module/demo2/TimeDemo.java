/*
 * Holds small standalone helpers that share no fields and never call one another. Static methods
 * print a greeting. Instance methods compare repeated readings of the wall clock and print which
 * way it moved, return a new Date, throw an unchecked exception that wraps a checked one, or run a
 * fixed-count loop with an empty body. No method reads or writes instance state, so the helpers
 * can be called in any order and one instance serves for all of them.
 */
package com.dalvedor.picturesofthecamera.module.demo2;

import java.util.Date;

public class TimeDemo {

    /**
     * The args array is never read, so a null or empty array behaves the same; each call writes
     * the single line Hello to standard output.
     */
    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello7(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello8(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Takes a baseline reading first and compares later readings with it; System.currentTimeMillis
     * follows the system wall clock, so a later reading can fall below the baseline if that clock
     * is set back.
     */
    public void reportTimeDirection1() {
        long restTime = System.currentTimeMillis();
        // This test and the equality test below each take a fresh reading, so they can see
        // different times: with restTime 1000, a first reading of 1000 moves on, then a second
        // reading of 1000 prints the standing-still message while 1001 falls through to the last
        // branch.
        if (System.currentTimeMillis() < restTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == restTime) {
            System.out.println("Time stood still!");
        } else {
            // Reached when neither fresh reading qualified, including when the clock ticked
            // forward between the two tests; each call prints exactly one of the three messages.
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportTimeDirection2() {
        long restTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < restTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == restTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportTimeDirection3() {
        long restTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < restTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == restTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportTimeDirection4() {
        long restTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < restTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == restTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportTimeDirection5() {
        long restTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < restTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == restTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportTimeDirection6() {
        long restTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < restTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == restTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void reportTimeDirection7() {
        long restTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < restTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == restTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call builds a new Date from the current time to the millisecond, so two calls return
     * distinct objects even when their times are equal.
     */
    public Date currentDate1() {
        return new Date();
    }

    public Date currentDate2() {
        return new Date();
    }

    public Date currentDate3() {
        return new Date();
    }

    public Date currentDate4() {
        return new Date();
    }

    public Date currentDate5() {
        return new Date();
    }

    public Date currentDate6() {
        return new Date();
    }

    public Date currentDate7() {
        return new Date();
    }

    public Date currentDate8() {
        return new Date();
    }

    /**
     * Never returns normally: the checked Exception made in the try block is caught at once and
     * rethrown inside a RuntimeException, so the method needs no throws clause and callers find
     * the original, with message Failed, as the cause.
     */
    public void failWithWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void failWithWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void failWithWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void failWithWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void failWithWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void failWithWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void failWithWrapped7() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void failWithWrapped8() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void failWithWrapped9() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Counts i from 0 through 9 with an empty body and returns; changing the bound only changes
     * how many times the empty body runs.
     */
    public void spinLoop1() {
        for (int i = 0; (i < 10); i++) {
        }
    }

    public void spinLoop2() {
        for (int i = 0; (i < 10); i++) {
        }
    }

    public void spinLoop3() {
        for (int i = 0; (i < 10); i++) {
        }
    }

    public void spinLoop4() {
        for (int i = 0; (i < 10); i++) {
        }
    }

    public void spinLoop5() {
        for (int i = 0; (i < 10); i++) {
        }
    }

    public void spinLoop6() {
        for (int i = 0; (i < 10); i++) {
        }
    }

    public void spinLoop7() {
        for (int i = 0; (i < 10); i++) {
        }
    }

    /**
     * Like each spin method above, it takes no input, returns nothing and leaves no state behind.
     */
    public void spinLoop8() {
        for (int i = 0; (i < 10); i++) {
        }
    }

}
