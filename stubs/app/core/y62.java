// Stand-in for an R8-named holder (y62) of an unidentified SDK, which no registry here serves.
package app.core;

public class y62 {
}
