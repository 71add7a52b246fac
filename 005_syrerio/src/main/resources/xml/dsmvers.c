/* Server level that MergeClassHandler writes into the merged command definitions. */
int DSMVERS = 7;
int DSMREL = 1;
int DSMLEV = 7;
int DSMSUBLEV = 0;
