/*
 * Builds a space-separated name/version text for a fixed set of libraries once, at construction.
 * Each describe call then appends whatever versions are currently registered in the holder's
 * HashSet. The shared set is read only while holding its own monitor, and it is copied before
 * formatting, so formatting never walks the live set.
 */
package app.versions;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class LibraryVersionSet {
  public final String description;
  public final MultiTypeHolder holder;

  public LibraryVersionSet(Set<LibraryVersion> immutableLibraries, MultiTypeHolder holder) {
    description = formatLibraries(immutableLibraries);
    this.holder = holder;
  }

  /**
   * Joins the entries in the set's iteration order as name/version, with one space between entries
   * and none at the end. For example, two entries give "a/1 b/2", and an empty set gives an empty
   * string.
   */
  public static String formatLibraries(Set<LibraryVersion> libraries) {
    StringBuilder message = new StringBuilder();
    for (Iterator<LibraryVersion> it = libraries.iterator(); it.hasNext(); ) {
      LibraryVersion libraryVersion = it.next();
      message.append(libraryVersion.libraryName).append('/').append(libraryVersion.version);
      if (it.hasNext()) {
        message.append(' ');
      }
    }
    return message.toString();
  }

  public final String describe() {
    String baseDescription = description;
    // The holder's set of versions is registered at runtime and guarded by its own lock.
    Set<LibraryVersion> registered;
    synchronized ((HashSet) holder.value) {
      registered = Collections.unmodifiableSet((HashSet) holder.value);
    }
    if (registered.isEmpty()) {
      return baseDescription;
    }

    // The separating space is added only when the runtime set is non-empty, so the bare
    // description keeps no trailing space.
    StringBuilder message = new StringBuilder().append(baseDescription).append(' ');
    Set<LibraryVersion> snapshot;
    synchronized ((HashSet) holder.value) {
      snapshot = new HashSet<LibraryVersion>((HashSet) holder.value);
    }
    return message.append(formatLibraries(snapshot)).toString();
  }
}
