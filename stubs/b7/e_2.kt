// Stand-in for a library handler type (only passed through).
package b7

interface e_2
