/*
 * Read-only map that also satisfies the ValueLookup and ReadableScope contracts.
 */
package app.compose.screens

interface ImmutableMap<K, V> : Map<K, V>, ValueLookup, ReadableScope
