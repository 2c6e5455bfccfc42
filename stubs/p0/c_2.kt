// Stand-in for an androidx marker interface (no members).
package p0

interface c_2
