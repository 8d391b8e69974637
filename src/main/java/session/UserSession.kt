package session

import app.customer.AuthRepository

/** The signed-in user's session, as the restaurants screen waits on it: the project's AuthRepository. */
typealias UserSession = AuthRepository
