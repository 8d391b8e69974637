/*
 * An implementation of Contract that adds no members of its own.
 */
package app.offer.detail;

import app.contract.Contract;

public final class OfferContract implements Contract {}
