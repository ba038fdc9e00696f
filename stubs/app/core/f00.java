// Stand-in for an R8-named state observer (f00) of an unidentified SDK, which no registry here serves.
package app.core;

public class f00 {
}
