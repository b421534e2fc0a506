// Stand-in for Firebase's Provider: a source of a component's instance, passed around by the component runtime.
package com.google.firebase.inject;

/**
 * Empty; Firebase's Provider declares get().
 */
public interface Provider {
}
