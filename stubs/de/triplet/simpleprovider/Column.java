// Stand-in for the SimpleProvider library's @Column (de.triplet.simpleprovider), which no registry
// reachable here serves. Marks a String constant of a table class as a column name; since is the
// schema version that added it.
package de.triplet.simpleprovider;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Column {
    enum FieldType { INTEGER, TEXT, FLOAT }

    FieldType value();

    boolean primaryKey() default false;

    int since() default 1;
}
