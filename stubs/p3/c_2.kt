// Stand-in for a library marker interface (no members).
package p3

interface c_2
