/*
 * Describes an invocable member: its name, type parameters, return type, parameters, modifiers and
 * visibility. It can be invoked with positional arguments through call or with a map of arguments
 * through callBy.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.util.List;
import java.util.Map;

public interface CallableMember extends AnnotatedMember {
    List getTypeParameters();

    MemberType getReturnType();

    List getParameters();

    Object call(Object... args);

    /**
     * Unlike call, this declares several checked exceptions that callers must handle.
     */
    Object callBy(Map args) throws CloneNotSupportedException, InstantiationException, InvocationTargetException, CallFailedException;

    String getName();

    boolean isAbstract();

    boolean isFinal();

    boolean isOpen();

    boolean isSuspend();

    MemberVisibility getVisibility();
}
