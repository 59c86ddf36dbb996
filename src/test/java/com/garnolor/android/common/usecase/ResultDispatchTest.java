/*
 * Tests how Result2 routes a value to callbacks, and how the default methods of UseCaseExecutor
 * and its ExecutorBuilder pass calls on. Success gives its value only to the first callback and
 * Failure gives its error only to the second, and a null callback drops the value. The executor
 * and the builder are anonymous implementations that call the default bodies in
 * UseCaseExecutorDefaults and ExecutorBuilderDefaults with this. They record what those defaults
 * pass to the methods they implement themselves.
 */
package com.garnolor.android.common.usecase;

import static org.junit.Assert.assertEquals;

import com.garnolor.android.common.usecase.executor.ExecutorCallback;
import com.garnolor.android.common.usecase.executor.UseCaseExecutor;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.LifecycleOwner;
import kotlin.Unit;

public class ResultDispatchTest {

    @Test
    public void successAndFailureReachOnlyTheirOwnCallbackAndANullCallbackDropsTheValue() {
        List<String> seen = new ArrayList<>();
        Result2<String, Integer> ok = new Success<>("booked");
        Result2<String, Integer> failed = new Failure<>(-7000);

        ok.dispatch(value -> seen.add("ok " + value), error -> seen.add("error " + error));
        failed.dispatch(value -> seen.add("ok " + value), error -> seen.add("error " + error));
        // The next two calls pass null exactly on the side their result takes, so neither adds to
        // seen and neither throws.
        ok.dispatch(null, error -> seen.add("error " + error));
        failed.dispatch(value -> seen.add("ok " + value), null);

        assertEquals(List.of("ok booked", "error -7000"), seen);
    }

    @Test
    public void executorDefaultsRunWithUnitAsNonUniqueAndRegisterFunctionsAsCallbacks() {
        List<Object> calls = new ArrayList<>();
        // Returns "done" for any params; only the second half of the test looks at that result.
        SyncUseCase<Unit, String> useCase = params -> "done";
        UseCaseExecutor executor = new UseCaseExecutor() {
            @Override
            public <P, R> void execute(SyncUseCase<P, R> useCase, P value) {
                // Forwards to the default body in UseCaseExecutorDefaults, passing this so that
                // the default calls back into the execute overloads here.
                UseCaseExecutor.UseCaseExecutorDefaults.INSTANCE.execute(this, useCase, value);
            }

            @Override
            public <R> void executeWithoutInput(SyncUseCase<Unit, R> useCase) {
                UseCaseExecutor.UseCaseExecutorDefaults.INSTANCE.executeWithoutInput(this, useCase);
            }

            // Records the value and the unique flag instead of running the use case.
            @Override
            public <P, R> void execute(SyncUseCase<P, R> useCase, P value, boolean unique) {
                calls.add(value);
                calls.add(unique);
            }
        };
        // Through its default, executeWithoutInput reaches the three-argument execute with
        // Unit.INSTANCE as the value and unique set to false.
        executor.executeWithoutInput(useCase);
        assertEquals(List.of(Unit.INSTANCE, false), calls);

        List<ExecutorCallback<?>> handlers = new ArrayList<>();
        UseCaseExecutor.ExecutorBuilder builder = new UseCaseExecutor.ExecutorBuilder() {
            @Override
            public <P, R> UseCaseExecutor.ExecutorBuilder withHandler(SyncUseCase<P, R> useCase, ExecutorCallback<R> handler) {
                handlers.add(handler);
                return this;
            }

            @Override
            public <P, R> UseCaseExecutor.ExecutorBuilder withHandlerFun(SyncUseCase<P, R> useCase, kotlin.jvm.functions.Function1<? super R, Unit> handlerFun) {
                // The default wraps the Kotlin function as an ExecutorCallback and passes it to
                // withHandler above, which stores it in handlers.
                return UseCaseExecutor.ExecutorBuilder.ExecutorBuilderDefaults.INSTANCE.withHandlerFun(this, useCase, handlerFun);
            }

            @Override
            public UseCaseExecutor forLifecycle(LifecycleOwner lifecycleOwner) {
                // Returns the executor above; this test never calls forLifecycle.
                return executor;
            }
        };
        List<String> results = new ArrayList<>();
        builder.withHandlerFun(useCase, result -> {
            results.add(result);
            return Unit.INSTANCE;
        });
        ((ExecutorCallback<String>) handlers.get(0)).onResult("done");
        assertEquals(List.of("done"), results);
    }
}
