package app.dornevex.auth

/**
 * What DorneVexAuthService reads a meal-voucher token with (PlatformAdapter and MultiTypeHelper implement it).
 * Written with no member: no built class calls one (verifyToken, its one caller, is left out).
 */
interface TokenStore
