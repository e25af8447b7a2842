package com.belriza.quizapp;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.belriza.quizapp.databse.QuizDatabase;
import com.belriza.quizapp.myutils.InternetConnectivityChecker;

import java.lang.reflect.Field;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.CompletableFuture;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

/** Shared by the tests: a clean app between tests, and waits for the app's background work. */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    /** The app's singletons outlive one test's application: drop them so each test starts fresh. */
    public static void reset() throws Exception {
        if (QuizDatabase.instance != null) {
            QuizDatabase.instance.close();
            QuizDatabase.instance = null;
        }
        Field checker = InternetConnectivityChecker.class.getDeclaredField("instance");
        checker.setAccessible(true);
        checker.set(null, null);
    }

    /** Room refuses the main thread: runs the call on another one and returns its result. */
    public static <T> T db(Function<QuizDatabase, T> call) {
        QuizDatabase database = QuizDatabase.getDatabase(RuntimeEnvironment.getApplication());
        return CompletableFuture.supplyAsync(() -> call.apply(database)).join();
    }

    /** Runs the main looper, 10 ms of clock a step, until the condition holds (10 s at most). */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        fail("condition not met in time");
    }
}
