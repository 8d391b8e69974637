/*
 * Declares an empty class that case 0 of MultiStateSuspendLambda casts its receiver to.
 */
package app.compose.wrappers

class SuspendActionLambda
