/*
 * Declares an empty class with no members, constructor arguments or behaviour.
 */
package com.ralterex.mobileapp.ui.home.home.model

class DataExternalSyntheticBackport0
