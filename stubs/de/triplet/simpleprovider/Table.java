// Stand-in for the SimpleProvider library's @Table (de.triplet.simpleprovider), which no registry
// reachable here serves. Marks a provider's nested class as a table; since is the schema version
// that added it.
package de.triplet.simpleprovider;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Table {
    int since() default 1;
}
