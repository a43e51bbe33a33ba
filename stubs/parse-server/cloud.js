// Stand-in for the push service: the cloud function the app calls to notify the fans.
// Each push is appended as one JSON line to push.log beside this file (the alert it would
// send and all its params); the answer is the string the app's FunctionCallback<String> expects.
const fs = require('fs');
const path = require('path');

const LOG = path.join(__dirname, 'push.log');

Parse.Cloud.define('pushCloudCodeOneSignal', (request) => {
    fs.appendFileSync(LOG, JSON.stringify({
        date: new Date().toISOString(),
        alert: request.params.alert,
        params: request.params,
        user: request.user ? request.user.get('username') : null,
    }) + '\n');
    return 'sent';
});
