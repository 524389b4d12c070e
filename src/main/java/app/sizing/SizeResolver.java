/*
 * Contract for getting a Size for a Completion; an implementation may return the size itself or a
 * suspension marker.
 */
package app.sizing;

import tasks.Completion;

public interface SizeResolver {
    Object resolve(Completion completion);
}
