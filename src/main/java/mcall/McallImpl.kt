package mcall

/**
 * Home screen dependency: the in-restaurant call feature. HomeViewModel takes it as a constructor
 * parameter and calls nothing on it yet, so it declares no members.
 */
class McallImpl
