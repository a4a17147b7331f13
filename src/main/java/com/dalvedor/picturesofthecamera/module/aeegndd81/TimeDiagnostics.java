/*
 * Holds stateless helpers that print to standard output, read the clock or throw. Static methods
 * print a fixed greeting and ignore their arguments. Instance methods return the current time as a
 * new Date, run an empty ten-step loop, throw an unchecked exception wrapping a checked one, or
 * compare the clock with itself and print the outcome. The class has no fields, so calls share no
 * state and their order does not matter.
 */
package com.dalvedor.picturesofthecamera.module.aeegndd81;

import java.util.Date;

public class TimeDiagnostics {

    /**
     * Ignores args, which may be null, and prints Hello plus a line separator. Each of the eleven
     * printGreeting methods prints the same line.
     */
    public static void printGreetingOne(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreetingTwo(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreetingThree(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreetingFour(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreetingFive(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreetingSix(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreetingSeven(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreetingEight(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreetingNine(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreetingTen(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreetingEleven(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The try body always throws, so every call ends with a RuntimeException whose cause is the
     * checked Exception carrying the message Failed. Callers need no throws clause but never get a
     * normal return.
     */
    public void throwFailure1() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception ex){
            throw new RuntimeException(ex);
        }
    }
    
    /**
     * Runs i from 0 to 9 with an empty body; it returns nothing and changes no state.
     */
    public void spinIdle1() {
        for (int i=0; i < 10; i++)
        {
        }
    }
    public void spinIdle2() {
        for (int i=0; i < 10; i++)
        {
        }
    }
    public void spinIdle3() {
        for (int i=0; i < 10; i++)
        {
        }
    }
    /**
     * Each call builds a new Date from the clock at that moment, so a caller can change the result
     * without affecting later calls.
     */
    public Date currentDate1() {
        return new Date();
    }
    public void spinIdle4() {
        for (int i=0; i < 10; i++)
        {
        }
    }
    /**
     * The wrapping constructor takes its message from the cause, so getMessage on the thrown
     * exception reads java.lang.Exception: Failed.
     */
    public void throwFailure2() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception ex){
            throw new RuntimeException(ex);
        }
    }
    public Date currentDate2() {
        return new Date();
    }
    public void throwFailure3() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception ex){
            throw new RuntimeException(ex);
        }
    }
    /**
     * Each comparison calls currentTimeMillis again instead of reusing one reading. Example:
     * currTime is 1000, the first re-read is 1000 so it is not less, the second re-read is 1001 so
     * it is not equal. The forward message prints even though the first re-read matched.
     */
    public void reportClockState1() {
        long currTime = System.currentTimeMillis();
        // This branch can run only if the wall clock is set back between reads, since
        // currentTimeMillis follows system time rather than a monotonic counter.
        if (System.currentTimeMillis() < currTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == currTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    public Date currentDate3() {
        return new Date();
    }
    public void spinIdle5() {
        for (int i=0; i < 10; i++)
        {
        }
    }
    public Date currentDate4() {
        return new Date();
    }
    public void spinIdle6() {
        for (int i=0; i < 10; i++)
        {
        }
    }
    /**
     * Uses the same three reads and messages as reportClockState1, so which line prints depends on
     * timing and is not repeatable.
     */
    public void reportClockState2() {
        long currTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == currTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    public Date currentDate5() {
        return new Date();
    }
    public void spinIdle7() {
        for (int i=0; i < 10; i++)
        {
        }
    }
    public void reportClockState3() {
        long currTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == currTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    public Date currentDate6() {
        return new Date();
    }
    /**
     * Throws on every call; a caller that catches RuntimeException can call getCause to reach the
     * original Exception.
     */
    public void throwFailure4() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception ex){
            throw new RuntimeException(ex);
        }
    }
    public void reportClockState4() {
        long currTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == currTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    /**
     * Both branch tests take fresh readings, so two calls made within the same millisecond can
     * still print different lines.
     */
    public void reportClockState5() {
        long currTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == currTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    public void throwFailure5() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception ex){
            throw new RuntimeException(ex);
        }
    }
    /**
     * The returned Date has millisecond precision, taken when the call runs.
     */
    public Date currentDate7() {
        return new Date();
    }
    public void reportClockState6() {
        long currTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == currTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    public void reportClockState7() {
        long currTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == currTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    /**
     * Prints exactly one of the three lines per call; it returns no result, so callers learn the
     * outcome only from the console.
     */
    public void reportClockState8() {
        long currTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == currTime)
            System.out.println("Time stood still!");
        else
            System.out.println("Ok, time still moving forward");
    }
    /**
     * Ten empty iterations with no side effect; the loop variable is local and discarded.
     */
    public void spinIdle8() {
        for (int i=0; i < 10; i++)
        {
        }
    }
    /**
     * Returns a fresh Date per call, like the other currentDate methods.
     */
    public Date currentDate8() {
        return new Date();
    }
}
