/*
 * Collects stateless probes of output, the clock and exception wrapping. Four static methods print
 * a fixed greeting and ignore their arguments. The instance methods return a new Date for the
 * current time, run an empty ten-step loop, throw a RuntimeException around a checked Exception,
 * or print how the clock moved between back-to-back readings. No fields are declared, so instances
 * carry no state and the methods can be called in any order or from several threads.
 */
package com.dalvedor.picturesofthecamera.module.aeegndd81;

import java.util.Date;

public class TimeProbes {
    /**
     * args is never read; each of the four printGreeting methods writes Hello and a newline to
     * standard output.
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

    /**
     * Builds a new Date from the current clock on every call, so separate calls may return
     * different instants and separate objects.
     */
    public  Date currentDate1() {
        return new Date();
    }

    /**
     * Reads the clock once into currTime, then reads it again for each test. The two tests
     * therefore compare against different instants.
     */
    public void reportClockState1() {
        long currTime = System.currentTimeMillis();
        // True only if the wall clock moves backward between readings, for example through a
        // manual or network time adjustment, because currentTimeMillis is not monotonic.
        if (System.currentTimeMillis() < currTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == currTime)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    /**
     * Loops ten times, i from 0 to 9, with an empty body; nothing is returned or changed.
     */
    public void spinIdle1() {
        for (int i=0; i < 10; i++)
        {
        }
    }

    public  Date currentDate2() {
        return new Date();
    }

    /**
     * The checked Exception is caught at once and rethrown as the cause of a RuntimeException, so
     * every call throws an unchecked exception and none returns normally.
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
     * Example: currTime 500, first re-read 501 so not less, second re-read 501 so not equal, and
     * the forward message prints. If both re-reads return 500, the still message prints.
     */
    public void reportClockState2() {
        long currTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == currTime)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public void reportClockState3() {
        long currTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == currTime)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * The thrown exception's message comes from its cause's toString and reads
     * java.lang.Exception: Failed; getCause returns the inner Exception.
     */
    public void throwFailure2() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception ex){
            throw new RuntimeException(ex);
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
    public void throwFailure3() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception ex){
            throw new RuntimeException(ex);
        }
    }
    /**
     * Each call allocates its own Date, so changing one returned object leaves later results
     * unaffected.
     */
    public Date currentDate3() {
        return new Date();
    }
    public  Date currentDate4() {
        return new Date();
    }

    /**
     * Prints exactly one of three lines and returns nothing, so the outcome is visible only on the
     * console.
     */
    public void reportClockState4() {
        long currTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == currTime)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * The counter is local, so concurrent calls do not interfere; the method has no observable
     * effect.
     */
    public void spinIdle4() {
        for (int i=0; i < 10; i++)
        {
        }
    }

    public void spinIdle5() {
        for (int i=0; i < 10; i++)
        {
        }
    }

    /**
     * Every call throws; callers that need the original checked exception must unwrap it with
     * getCause.
     */
    public void throwFailure4() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception ex){
            throw new RuntimeException(ex);
        }
    }

    public void throwFailure5() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception ex){
            throw new RuntimeException(ex);
        }
    }
    public void spinIdle6() {
        for (int i=0; i < 10; i++)
        {
        }
    }

    /**
     * Like the other throwFailure methods, it unconditionally throws the wrapped exception, with
     * no path that returns.
     */
    public void throwFailure6() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception ex){
            throw new RuntimeException(ex);
        }
    }

    /**
     * Three separate clock reads per call; which branch prints depends on scheduling and clock
     * resolution, so the output is not repeatable.
     */
    public void reportClockState5() {
        long currTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == currTime)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * The equality test uses its own fresh reading, which can be later than the one the less-than
     * test saw.
     */
    public void reportClockState6() {
        long currTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == currTime)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    public  Date currentDate5() {
        return new Date();
    }

    public void throwFailure7() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception ex){
            throw new RuntimeException(ex);
        }
    }

    public void spinIdle7() {
        for (int i=0; i < 10; i++)
        {
        }
    }
    public void spinIdle8() {
        for (int i=0; i < 10; i++)
        {
        }
    }

    /**
     * Returns the current time with millisecond precision as a new Date object.
     */
    public  Date currentDate6() {
        return new Date();
    }
    /**
     * Iterates ten times doing nothing; it returns as soon as the counter reaches 10.
     */
    public void spinIdle9() {
        for (int i=0; i < 10; i++)
        {
        }
    }

    public void reportClockState7() {
        long currTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == currTime)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }

    /**
     * The stack trace shows both the RuntimeException and, under Caused by, the inner Exception,
     * both created in this method.
     */
    public void throwFailure8() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception ex){
            throw new RuntimeException(ex);
        }
    }
    public void throwFailure9() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception ex){
            throw new RuntimeException(ex);
        }
    }
    /**
     * Same reading pattern as the other reportClockState methods: one stored reading and two fresh
     * ones, each compared separately.
     */
    public void reportClockState8() {
        long currTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == currTime)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    public void reportClockState9() {
        long currTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == currTime)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
    /**
     * Each call throws a new RuntimeException wrapping a new Exception whose message is Failed.
     */
    public void throwFailure10() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception ex){
            throw new RuntimeException(ex);
        }
    }
    public void throwFailure11() {
        try {
            throw new Exception("Failed");
        }
        catch(Exception ex){
            throw new RuntimeException(ex);
        }
    }
    /**
     * Takes three clock readings per call and prints exactly one of three messages, like the other
     * nine reportClockState methods.
     */
    public void reportClockState10() {
        long currTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currTime)
            System.out.println("Time travelling, woo hoo!");
        else if (System.currentTimeMillis() == currTime)
            System.out.println("Time stood still!");
        else System.out.println("Ok, time still moving forward");
    }
}
