// Stand-in for Firebase's Event: a value the event bus delivers.
package com.google.firebase.events;

/**
 * Empty; Firebase's Event carries a type and a payload.
 */
public final class Event {
}
