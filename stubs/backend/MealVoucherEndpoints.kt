// Stands in for the meal-voucher providers' servers that the app links a customer's account with (job 67): their
// sign-in (an authorization page and a token endpoint per provider: "/connect" for Edenred, OpenID Connect, "/oauth"
// for Swile, told from the app's own "/oauth" sign-in by the provider's client id), the tokens' revocation (the
// app's unlinking) and the accounts' balances (Edenred's "users/{id}/balances" in hundredths, Swile's
// "api/v1/accounts/{id}/wallet"). The accounts it knows (provider, login, password, account id) and the app's client
// at each provider (its id and redirect URI, as the app's settings name them) are in data/mealvoucher/accounts.json.
// State kept while it runs: the one-time codes and the tokens handed out (a token names its account; a revoked one
// is refused), each account's balance. A wrong password shows the page again (401) with no code. The id token
// carries the login's nonce and the account, as the providers' authentication results read them. Balances are
// billing: an account's is 0 until a test's own call, [credit], puts money on it.
package stubs.backend

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

object MealVoucherEndpoints {

    private const val AREA = "mealvoucher"

    private class Client(val provider: String, val id: String, val server: String, val redirectUri: String)

    private data class Account(val provider: String, val login: String, val password: String, val id: String)

    /** A code the page handed out: its account and the login's nonce, for the client that asked. */
    private class Grant(val account: Account, val nonce: String?, val clientId: String)

    private val codes = ConcurrentHashMap<String, Grant>()
    private val accessTokens = ConcurrentHashMap<String, Account>()
    private val refreshTokens = ConcurrentHashMap<String, Account>()

    /** Balances by "provider/account id". */
    private val balances = ConcurrentHashMap<String, Double>()

    /** Puts [amount] on the [provider] account of [login] (a test's own call: balances are billing). */
    fun credit(provider: String, login: String, amount: Double) {
        val account = accounts().first { it.provider == provider && it.login == login }
        balances.merge(account.provider + "/" + account.id, amount, Double::plus)
    }

    /** How many access tokens of the [provider] account of [login] are still good (0 once the app unlinked it). */
    fun activeTokens(provider: String, login: String): Int =
        accessTokens.values.count { it.provider == provider && it.login == login }

    fun handle(method: String, path: String, query: Map<String, String>, body: String): String? {
        val form = if (method == "POST") BackendServer.decodeParams(body) else query
        val client = clients().firstOrNull { it.id == form["client_id"] && path.startsWith(it.server + "/") }
        val balance = Regex("/users/([^/]+)/balances|/api/v1/accounts/([^/]+)/wallet").matchEntire(path)
        return when {
            client != null && method == "GET" && path == client.server + "/authorize" -> page(client, form, null)
            client != null && method == "POST" && path == client.server + "/authorize" -> logIn(client, form)
            client != null && method == "POST" && path == client.server + "/token" -> token(client, form)
            client != null && method == "POST" && path == client.server + "/revoke" -> revoke(form)
            method == "GET" && balance != null -> balance(balance.groupValues[1].ifEmpty { balance.groupValues[2] })
            else -> null
        }
    }

    private fun data(): JsonObject = BackendServer.readData(AREA, "accounts.json").jsonObject

    private fun clients(): List<Client> = data().getValue("clients").jsonArray.map { it.jsonObject }
        .map { Client(it.text("provider")!!, it.text("clientId")!!, it.text("server")!!, it.text("redirectUri")!!) }

    private fun accounts(): List<Account> = data().getValue("accounts").jsonArray.map { it.jsonObject }
        .map { Account(it.text("provider")!!, it.text("login")!!, it.text("password")!!, it.text("accountId")!!) }

    /** The provider's log-in page for an authorization request (its parameters posted back), [error] above the form. */
    private fun page(client: Client, request: Map<String, String>, error: String?): String {
        if (request["response_type"] != "code" || request["redirect_uri"] != client.redirectUri) {
            throw HttpError(400, BackendServer.json("error" to "invalid_request"))
        }
        val hidden = listOf("client_id", "response_type", "redirect_uri", "state", "nonce")
            .joinToString("") { "<input type=\"hidden\" name=\"$it\" value=\"${BackendServer.html(request[it].orEmpty())}\">" }
        val message = error?.let { "<p class=\"error\">${BackendServer.html(it)}</p>" }.orEmpty()
        return "<html><body><h1>${client.provider}</h1>$message<form method=\"post\" action=\"${client.server}/authorize\">" +
            "$hidden<input name=\"login\"><input type=\"password\" name=\"password\"><button type=\"submit\">Log in</button>" +
            "</form></body></html>"
    }

    /** The page's form: the provider's account and its password redirect (302) with a one-time code and the state. */
    private fun logIn(client: Client, form: Map<String, String>): String {
        val account = accounts().firstOrNull {
            it.provider == client.provider && it.login == form["login"]?.trim() && it.password == form["password"]
        } ?: throw HttpError(401, page(client, form, "Wrong login or password."))
        val code = "mvc-" + UUID.randomUUID()
        codes[code] = Grant(account, form["nonce"]?.takeIf { it.isNotEmpty() }, client.id)
        val state = form["state"]?.let { "&state=$it" }.orEmpty()
        throw HttpError(302, "", mapOf("Location" to "${client.redirectUri}?code=$code$state"))
    }

    /** A code (once, by the client it was given to) or a refresh token exchanged for new tokens and an id token. */
    private fun token(client: Client, form: Map<String, String>): String {
        val (account, nonce) = when (form["grant_type"]) {
            "authorization_code" -> codes.remove(form["code"].orEmpty())
                ?.takeIf { it.clientId == client.id && form["redirect_uri"] == client.redirectUri }
                ?.let { it.account to it.nonce }
            "refresh_token" -> refreshTokens.remove(form["refresh_token"].orEmpty())?.let { it to null }
            else -> throw HttpError(400, BackendServer.json("error" to "unsupported_grant_type"))
        } ?: throw HttpError(400, BackendServer.json("error" to "invalid_grant"))
        val access = "mva-" + UUID.randomUUID()
        val refresh = "mvr-" + UUID.randomUUID()
        accessTokens[access] = account
        refreshTokens[refresh] = account
        return BackendServer.json("accessToken" to access, "refreshToken" to refresh, "tokenId" to idToken(account, nonce))
    }

    /** An unsigned JWT whose payload is the provider's authentication result (Edenred's username, Swile's account). */
    private fun idToken(account: Account, nonce: String?): String {
        val claims = if (account.provider == "SWILE") {
            BackendServer.json("nonce" to nonce, "email" to account.login, "banking_account_uuid" to account.id)
        } else {
            BackendServer.json("nonce" to nonce, "username" to account.login)
        }
        val encoder = Base64.getUrlEncoder().withoutPadding()
        return listOf(BackendServer.json("alg" to "none"), claims, "")
            .joinToString(".") { encoder.encodeToString(it.toByteArray()) }
    }

    /** The revocation of a token (the app's unlinking sends its refresh token): every token of that account goes. */
    private fun revoke(form: Map<String, String>): String {
        val token = form["token"].orEmpty()
        val account = refreshTokens[token] ?: accessTokens[token] ?: return "{}"
        accessTokens.values.removeIf { it == account }
        refreshTokens.values.removeIf { it == account }
        return "{}"
    }

    /** The balance of account [id], for its own token only (401 without a good token, 403 for another account). */
    private fun balance(id: String): String {
        val account = BackendServer.bearerToken()?.let { accessTokens[it] }
            ?: throw HttpError(401, BackendServer.json("status" to 401, "error" to "Unauthorized"))
        if (account.id != id) throw HttpError(403, BackendServer.json("status" to 403, "error" to "Forbidden"))
        val amount = balances[account.provider + "/" + account.id] ?: 0.0
        return if (account.provider == "SWILE") {
            BackendServer.json("wallet" to mapOf("daily_available_balance_for_restaurant" to amount))
        } else {
            BackendServer.json("data" to listOf(mapOf("available_amount" to Math.round(amount * 100))))
        }
    }
}
