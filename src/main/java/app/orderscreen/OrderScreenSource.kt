package app.orderscreen

/**
 * What [OrderScreenHolder] is built from (app.di4.ServiceDefinitionsA 18 asks Koin for it). No project file
 * defines or builds it and no built file reads a member of it, so it holds nothing.
 */
class OrderScreenSource
