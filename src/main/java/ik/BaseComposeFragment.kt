package ik

/** The shrunk package name of `base`: base.BaseComposeFragment under the name FidelityDeletionFragment imports. */
typealias BaseComposeFragment = base.BaseComposeFragment
