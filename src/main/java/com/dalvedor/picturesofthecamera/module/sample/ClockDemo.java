/*
 * Collects independent helpers that keep no fields and do not call each other. Static greeting
 * methods print a fixed line. Instance methods either read the wall clock several times and report
 * which way it moved, return a new Date, loop ten times without doing anything, or throw an
 * unchecked exception around a checked one. Because none of them touches instance state, they can
 * run in any order on any instance.
 */
package com.dalvedor.picturesofthecamera.module.sample;

import java.util.Date;

public class ClockDemo {

    /**
     * Ignores its argument array entirely, so null, empty or filled input all lead to the same
     * single Hello line on standard output.
     */
    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello9(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello7(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello8(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The baseline comes from the system wall clock, which can move backward when the system time
     * is changed, so the first branch can be reached.
     */
    public void reportTimeDirection1() {
        long restTime = System.currentTimeMillis();
        // Each condition reads the clock again rather than reusing one value: with restTime 5000,
        // a reading of 5000 here skips the branch, and a later reading of 5001 in the equality
        // test sends control to the final message.
        if (System.currentTimeMillis() < restTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == restTime) {
            System.out.println("Time stood still!");
        } else {
            // Covers every case the two earlier tests rejected, so exactly one message is printed
            // per call.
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
     * The loop runs ten times, i going 0 to 9, with nothing in its body; the method has no result
     * and changes nothing.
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

    /**
     * A Date made with no arguments holds the moment it was built, in milliseconds; each call
     * allocates its own object.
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

    public Date currentDate9() {
        return new Date();
    }

    public Date currentDate10() {
        return new Date();
    }

    public Date currentDate11() {
        return new Date();
    }

    public Date currentDate12() {
        return new Date();
    }

    /**
     * Same behaviour as the other date helpers; calling it twice gives two objects whose times may
     * match but which are not the same instance.
     */
    public Date currentDate13() {
        return new Date();
    }

    /**
     * The try block always throws, so the catch always runs and the method always ends with a
     * RuntimeException whose cause is the checked Exception carrying the message Failed.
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
            // Wrapping in RuntimeException lets the checked exception escape without a throws
            // clause on the method.
            throw new RuntimeException(ex);
        }
    }
}
