// Stand-in for an R8-named view state (es0) of an unidentified SDK, which no registry here serves.
package app.core;

public class es0 {
}
