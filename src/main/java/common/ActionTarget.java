/*
 * Keeps one shared do-nothing Function0 that returns Unit, for callers that need a callback.
 */
package common;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionTarget {
    /**
     * The main screen's dismiss action for the Play services error dialog; nothing is left to do.
     */
    public static final Function0<Unit> MAIN_SELECTION = () -> Unit.INSTANCE;
}
