/*
 * Defines an Android activity whose only lifecycle work is showing the sample_layout resource when
 * it is created. Next to that it carries standalone helpers that read no activity state: static
 * greeting printers, clock-direction reporters that compare repeated wall-clock readings, empty
 * ten-step loops, methods that throw a wrapped checked exception, and methods that return a new
 * Date. The helpers do not take part in the lifecycle, so they can be called at any point once an
 * instance exists, and the static ones without one.
 */
package com.dalvedor.picturesofthecamera.module.sample;

import com.dalvedor.picturesofthecamera.R;
import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

public class SampleLayoutActivity extends Activity {

    /**
     * The argument array is unused, so any value including null gives the same output: one Hello
     * line on standard output, not in the activity's own view.
     */
    public static void sayHello1(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello4(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello5(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello6(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Captures the wall-clock time once, then each of the tests below takes its own new reading,
     * so a system clock set back between readings can produce the first message.
     */
    public void reportTimeDirection1() {
        long restTime = System.currentTimeMillis();
        // With restTime 2000, a reading of 1999 here prints the time-travel message; 2000 passes
        // to the equality test, whose separate reading decides between the still message and the
        // forward message.
        if (System.currentTimeMillis() < restTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == restTime) {
            System.out.println("Time stood still!");
        } else {
            // Falls here whenever both fresh readings failed their tests, for example 2000 on the
            // first test and 2001 on the second.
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

    /**
     * Increments i from 0 to 10 and exits, with an empty body, so the call returns nothing and
     * touches no activity state.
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

    public void spinLoop8() {
        for (int i = 0; (i < 10); i++) {
        }
    }

    /**
     * The exception thrown in the try block is caught straight away and wrapped, so every call
     * ends by throwing a RuntimeException whose cause carries the message Failed and never returns
     * normally.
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
     * Like the other wrapping methods, it declares no throws clause because only the unchecked
     * wrapper leaves the method.
     */
    public void failWithWrapped10() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void failWithWrapped11() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Returns a freshly allocated Date set to the current wall-clock time in milliseconds;
     * separate calls never share an object.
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

    /**
     * Runs when the activity is created; savedInstanceState is passed up unchanged and is null on
     * a first launch.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The Activity superclass must do its creation work first, and Android raises an error if
        // an overriding onCreate skips this call.
        super.onCreate(savedInstanceState);
        // Inflates R.layout.sample_layout and makes it the activity's whole content view; nothing
        // else in the class looks up or changes its views.
        setContentView(R.layout.sample_layout);
    }
}
