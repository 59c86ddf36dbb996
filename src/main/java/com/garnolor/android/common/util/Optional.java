package com.garnolor.android.common.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

/**
 * Backport of the {@code Optional<T>} class introduced in {@code java.util} in Java 8.
 *
 * @param <T> the type wrapped in the optional
 */
public final class Optional<T> {

    /**
     * Common instance for {@code empty()}.
     */
    public static final Optional<?> EMPTY = new Optional<Object>();

    /**
     * Null exactly when this optional is empty.
     */
    public final T value;

    @NonNull
    public static <T> Optional<T> empty() {
        // One shared instance serves every type, since it holds no value.
        @SuppressWarnings("unchecked") final Optional<T> t = (Optional<T>) EMPTY;
        return t;
    }

    /***
     * Returns an {@code Optional} object describing the specified value if non-null, and {@link #empty()} otherwise.
     * @param value the value to describe
     * @param <T> the type of the value
     */
    @NonNull
    public static <T> Optional<T> ofNullable(@Nullable T value) {
        return value == null ? empty() : of(value);
    }

    public static <T> T requireNonNull(@NonNull T value) {
        return Objects.requireNonNull(value);
    }

    public Optional(@NonNull T value) {
        // A null value throws NullPointerException. Use ofNullable for values that may be null.
        this.value = requireNonNull(value);
    }

    public Optional() {
        // Creates another empty instance. It equals EMPTY, because equality compares only the held
        // values.
        this.value = null;
    }

    @NonNull
    public static <T> Optional<T> of(@NonNull T value) {
        return new Optional<>(value);
    }

    public interface ValueConsumer<T> {
        void accept(T t);
    }

    public interface ValueMapper<T, R> {
        R apply(T t);
    }

    public boolean isPresent() {
        return value != null;
    }

    public void ifPresent(@NonNull ValueConsumer<? super T> consumer) {
        if (value != null) {
            consumer.accept(value);
        }
    }

    @NonNull
    public <U> Optional<U> map(@NonNull ValueMapper<? super T, ? extends U> mapper) {
        requireNonNull(mapper);
        if (!isPresent()) {
            return empty();
        } else {
            // A mapper that returns null gives an empty result.
            return Optional.ofNullable(mapper.apply(value));
        }
    }

    @Nullable
    public T orElse(@Nullable T other) {
        return value != null ? value : other;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Optional)) {
            return false;
        }
        @SuppressWarnings("unchecked") Optional<T> tOptional = (Optional<T>) o;
        // Any Optional holding an equal value matches, regardless of its declared type parameter.
        return objectsEqual(value, tOptional.value);
    }

    /**
     * @return the values hash-code.  If this optional is empty, this will be 0.  Otherwise, it will be equal to
     * {@code value.hashCode()}.
     */
    @Override
    public int hashCode() {
        return hashOf(value);
    }

    @Override
    @NonNull
    public String toString() {
        return value != null
                ? String.format("Optionally[%s]", value)
                : "Optionally.empty";
    }

    public static boolean objectsEqual(@Nullable Object objectA, @Nullable Object objectB) {
        return (objectA == objectB) || (objectA != null && objectA.equals(objectB));
    }

    public static int hashOf(@Nullable Object o) {
        return (o != null) ? o.hashCode() : 0;
    }
}
